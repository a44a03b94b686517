package com.belvinex.shejiao.model;

/**
 * A book from /books/search; author is a JSON array of names.
 */
public class BooksModel {
    public int id;
    public int booksId;
    public String title;
    public String author;
    public String publisher;
    public String pubdate;
    public String image;
    public double rating;
}
