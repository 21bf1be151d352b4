/*
 * Routes process lifecycle events to EditorApplication by direct calls: only ON_START reaches
 * onMoveToForeground, and onAny passes are ignored.
 */
package com.android.demoeditor;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class EditorApplication_LifecycleAdapter implements GeneratedAdapter {
    public final EditorApplication app;

    public EditorApplication_LifecycleAdapter(EditorApplication app) {
        this.app = app;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger present, the call runs only if the logger approves this method name
            // and call type, so one event cannot invoke it twice.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                app.onMoveToForeground();
            }
        }
    }
}
