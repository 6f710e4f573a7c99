package com.bytedance.bdtracker;

/**
 * A chain of tasks: each does its step in a(Object...) and hands on to the next one, a, or stops.
 */
public abstract class pq4 {
    public pq4 a;

    /**
     * The head of a new chain; it only hands on.
     */
    public static pq4 b() {
        return new pq4() {
            @Override
            public void a(Object... args) {
                if (a != null) {
                    a.a(args);
                }
            }
        };
    }

    /**
     * Adds task at the end of the chain.
     */
    public void a(pq4 task) {
        pq4 last = this;
        while (last.a != null) {
            last = last.a;
        }
        last.a = task;
    }

    /**
     * Runs the chain from this task.
     */
    public void a() {
        a(new Object[0]);
    }

    public abstract void a(Object... args);
}
