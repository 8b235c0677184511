/*
 * Pairs a recently used character with its meaning so the two are saved and read back as one
 * record.
 */
package com.zensatia.picwordlib.model;

/**
 * A recent keyword as Gson stores it: the character and its meaning.
 */
public class HanziPreferencesItem {
    public String character;
    public String meaning;

    public HanziPreferencesItem(String character, String meaning) {
        this.character = character;
        this.meaning = meaning;
    }
}
