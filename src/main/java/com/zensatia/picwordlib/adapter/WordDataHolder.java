package com.zensatia.picwordlib.adapter;

/**
 * Plain mutable holder for one word; its field starts as null.
 */
public class WordDataHolder {
    public String word;
}
