/*
 * Wraps an exercise array with a cursor that next() reads and then advances.
 */
package com.yoga.app;

import com.yoga.app.model.Exercise;

import java.util.Random;

/**
 * The poses of one session, handed out one after the other in the order the array holds.
 */
public class ExerciseList {

    public Exercise[] exercises;
    public Random random = new Random();
    // index of the exercise next() hands out
    public int position = 0;

    public ExerciseList(Exercise[] exercises) {
        this.exercises = exercises;
    }

    public Exercise next() {
        // The post-increment returns the current pose first; a call made once position equals the
        // length throws ArrayIndexOutOfBoundsException.
        return exercises[position++];
    }
}
