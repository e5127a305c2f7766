/*
 * Contract for registering a handler for events of a given class, optionally with an Executor to
 * run it.
 */
package events;

import com.google.firebase.events.EventHandler;

import java.util.concurrent.Executor;

public interface EventBus {

    void subscribe(
            Class cls,
            EventHandler eventHandler);

    void subscribeWithExecutor(
            Class cls,
            Executor executor,
            EventHandler eventHandler);
}
