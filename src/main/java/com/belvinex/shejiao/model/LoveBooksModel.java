package com.belvinex.shejiao.model;

/**
 * A book on my loved list.
 */
public class LoveBooksModel {
    public int id;
    public BooksModel books;
}
