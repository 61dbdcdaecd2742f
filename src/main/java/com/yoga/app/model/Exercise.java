/*
 * Plain value holder: the constructor sets all three public fields, and nothing here checks their
 * values.
 */
package com.yoga.app.model;

/**
 * One pose of the session: its number, the name shown and the name of its drawable.
 */
public class Exercise {

    public int id;
    public String exerciseName;
    public String imgName;

    public Exercise(int id, String exerciseName, String imgName) {
        this.id = id;
        this.exerciseName = exerciseName;
        this.imgName = imgName;
    }
}
