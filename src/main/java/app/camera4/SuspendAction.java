/*
 * Adapts several kinds of target to one emit(value, frame) entry point, with kind choosing how the
 * target is cast and what happens to each value. Whenever a downstream emit or advance returns
 * COROUTINE_SUSPENDED, that marker is passed straight back so the caller can suspend; otherwise
 * emit returns y5.m_2.a. Kind 3 holds the callback's lock while it sends. The default kind stores
 * the value on its target and ends the flow by throwing StopFlow carrying this action.
 */
package app.camera4;

import stops.StopFlow;

import app.callbacks.Consumer;

import com.apkhardener.SG;

import engine.Buffer;
import app.storage.CompletionCallback;
import events.TickRelay;
import engine.Message;
import engine.Relay;
import engine.Wrapper;

import events.Start;
import events.Stop;
import events.Tick;

import pipeline.Pipeline;
import pipeline.Terminal;

public final class SuspendAction implements x6.h_2 {

    public final int kind;
    public final Object target;

    public SuspendAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, c6.d frame) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        // Kind is fixed at construction, so one instance always takes the same branch and casts
        // target to the same type.
        switch (this.kind) {
            case 0:
                ((Consumer) this.target).accept(value);
                return y5.m_2.a;
            case 1: {
                Pipeline pipeline = (Pipeline) this.target;
                // The emitted value is not used here; each emission only triggers Pipeline.advance
                // with true, and nothing is advanced once the source state is a Terminal.
                if (!(pipeline.source.getState() instanceof Terminal)) {
                    Object result = Pipeline.advance(pipeline, true, frame);
                    if (result == d6.a_2.COROUTINE_SUSPENDED) return result;
                }
                return y5.m_2.a;
            }
            case 2: {
                TickRelay engine = (TickRelay) this.target;
                x6.h_2 channel = engine.channel;
                // Start and Stop are forwarded unchanged to the channel. A Tick is not forwarded;
                // instead the dispatcher is given y5.m_2.a. Values of any other type are ignored.
                if (value instanceof Start) {
                    if (channel.emit(value, frame) == d6.a_2.COROUTINE_SUSPENDED) return d6.a_2.COROUTINE_SUSPENDED;
                } else if (value instanceof Stop) {
                    if (channel.emit(value, frame) == d6.a_2.COROUTINE_SUSPENDED) return d6.a_2.COROUTINE_SUSPENDED;
                } else if (value instanceof Tick) {
                    Object dispatchResult = engine.dispatcher.emit(y5.m_2.a, frame);
                    if (dispatchResult == d6.a_2.COROUTINE_SUSPENDED) return dispatchResult;
                }
                return y5.m_2.a;
            }
            case 3: {
                CompletionCallback callback = (CompletionCallback) this.target;
                // Holding callback.lock across both the relay update and the send keeps the stored
                // relay and the sent message in one critical section.
                synchronized (callback.lock) {
                    // A Wrapper's Buffer becomes a new Relay that is stored on the callback before
                    // being sent in a new Wrapper. Any other value must be a Message, or the cast
                    // throws ClassCastException.
                    if (value instanceof Wrapper) {
                        Wrapper wrapper = (Wrapper) value;
                        Object buffer = wrapper.value;
                        Relay relay = new Relay((Buffer) buffer);
                        callback.relay = relay;
                        callback.send(new Wrapper(relay));
                    } else {
                        callback.send((Message) value);
                    }
                }
                return y5.m_2.a;
            }
            // The value is stored on the target before StopFlow is thrown with this action, so
            // emit never returns normally for this branch.
            default:              // case 4 и любые другие
                ((m6.p_2) this.target).T = value;
                throw new StopFlow(this);
        }
    }
}
