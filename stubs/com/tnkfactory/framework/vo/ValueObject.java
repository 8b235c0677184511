/*
 * Stand-in for the tnk framework's ValueObject: rows of named values, as the ad server answers.
 * The plain getters read row 0.
 */
package com.tnkfactory.framework.vo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ValueObject {
    private final List<Map<String, Object>> rows = new ArrayList<>();

    /** Starts a new row; put() fills the last row. */
    public ValueObject addRow() {
        rows.add(new HashMap<String, Object>());
        return this;
    }

    public ValueObject put(String key, Object value) {
        if (rows.isEmpty()) {
            addRow();
        }
        rows.get(rows.size() - 1).put(key, value);
        return this;
    }

    public int size() {
        return rows.size();
    }

    public ValueObject getRowAsVo(int row) {
        ValueObject vo = new ValueObject();
        vo.rows.add(rows.get(row));
        return vo;
    }

    public Object get(String key) {
        return rows.isEmpty() ? null : rows.get(0).get(key);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String def) {
        Object value = get(key);
        return value != null ? value.toString() : def;
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int def) {
        Object value = get(key);
        try {
            return value != null ? Integer.parseInt(value.toString().trim()) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long def) {
        Object value = get(key);
        try {
            return value != null ? Long.parseLong(value.toString().trim()) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public float getFloat(String key) {
        Object value = get(key);
        try {
            return value != null ? Float.parseFloat(value.toString().trim()) : 0f;
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
