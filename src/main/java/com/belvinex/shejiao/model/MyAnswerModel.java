package com.belvinex.shejiao.model;

/**
 * My answer to a profile question.
 */
public class MyAnswerModel {
    public int id;
    public String content;
    public MyProblemModel myProblem;
}
