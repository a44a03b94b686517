package com.belvinex.shejiao.model;

/**
 * A movie on my loved list.
 */
public class LoveMovieModel {
    public int id;
    public MovieModel movie;
}
