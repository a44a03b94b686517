package com.belvinex.shejiao.model;

/**
 * A movie from /movie/search.
 */
public class MovieModel {
    public int id;
    public int movieId;
    public String title;
    public String image;
    public String genres;
    public String pubdatesDescr;
    /** JSON array of names */
    public String directors;
    /** JSON array of names */
    public String casts;
    public double rating;
}
