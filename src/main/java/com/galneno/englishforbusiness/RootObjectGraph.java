package com.galneno.englishforbusiness;

import android.content.Context;

import dagger.ObjectGraph;

/**
 * The application's object graph, handed out by MainApplication.getSystemService under
 * SERVICE_NAME, so that any context can inject its members.
 */
public class RootObjectGraph {
    public static final String SERVICE_NAME = RootObjectGraph.class.getName();

    public static ObjectGraph create(Context context, Object... modules) {
        return ObjectGraph.create(modules);
    }

    /**
     * Only the application answers SERVICE_NAME, so the graph is asked for through the
     * application context.
     */
    public static <T> T inject(Context context, T target) {
        ObjectGraph graph = (ObjectGraph) context.getApplicationContext().getSystemService(SERVICE_NAME);
        return graph.inject(target);
    }
}
