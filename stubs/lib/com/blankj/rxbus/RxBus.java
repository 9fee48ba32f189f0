/* Stand-in for blankj RxBus (not served): an in-process event bus keyed by tag on an RxJava PublishSubject;
   each callback gets the events of its tag whose type matches its type argument, on the main thread. */
package com.blankj.rxbus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final Subject<TagMessage> mBus = PublishSubject.<TagMessage>create().toSerialized();
    private final Map<Object, CompositeDisposable> mSubscriptions = new HashMap<>();

    private RxBus() {
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event, String tag) {
        // A null event or tag is dropped here without a word, while blankj RxBus rejects it by
        // throwing a NullPointerException.
        if (event == null || tag == null) {
            return;
        }
        mBus.onNext(new TagMessage(event, tag));
    }

    public <T> void subscribe(Object subscriber, final String tag, final Callback<T> callback) {
        // A null subscriber, tag or callback is ignored here, while blankj RxBus rejects it with a
        // NullPointerException.
        if (subscriber == null || tag == null || callback == null) {
            return;
        }
        final Class<?> type = callback.getEventType();
        CompositeDisposable disposables;
        synchronized (mSubscriptions) {
            disposables = mSubscriptions.get(subscriber);
            if (disposables == null) {
                disposables = new CompositeDisposable();
                mSubscriptions.put(subscriber, disposables);
            }
        }
        disposables.add(mBus
                .filter(new Predicate<TagMessage>() {
                    @Override
                    public boolean test(TagMessage message) {
                        return tag.equals(message.tag) && (type == null || type.isInstance(message.event));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TagMessage>() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void accept(TagMessage message) {
                        callback.onEvent((T) message.event);
                    }
                }));
    }

    public void unregister(Object subscriber) {
        CompositeDisposable disposables;
        synchronized (mSubscriptions) {
            disposables = mSubscriptions.remove(subscriber);
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public abstract static class Callback<T> {

        public abstract void onEvent(T t);

        Class<?> getEventType() {
            Type superType = getClass().getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
            }
            return null;
        }
    }

    private static final class TagMessage {
        final Object event;
        final String tag;

        TagMessage(Object event, String tag) {
            this.event = event;
            this.tag = tag;
        }
    }
}
