/*
 * Marks a news item as read through XbTrainApi and broadcasts it. onSelect sends the id to
 * markNewsRead with an inline observer. A successful response posts a ReadEvent carrying the same
 * id to the default EventBus, so any subscriber can update its own state.
 */
package com.mirito.xbtrain.learning;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.mirito.common.common.BaseResponse;
import com.mirito.learning.entity.Read;
import com.mirito.learning.entity.event.ReadEvent;
import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.mvp.IntListener;
import com.mirito.xbtrain.callback.MarkerCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * ReadPresenterImpl
 *
 *
 */

public class ReadPresenterImpl implements IntListener {

    private MarkerCallback view;
    private XbTrainApi api;

    public ReadPresenterImpl(MarkerCallback view) {
        this.view = view;
        api = new XbTrainApi();
    }

    @Override
    public void onSelect(final int id) {
        // id is declared final so that the anonymous observer can capture it for the event. Errors
        // are swallowed and post nothing.
        api.markNewsRead(new Observer(){
            public void onResponse(BaseResponse<Read> response) {
                EventBus.getDefault().post(new ReadEvent(id));
            }
            @Override
            public void onNext(Object t) {
                onResponse((BaseResponse<Read>) t);
            }
            @Override
            public void onError(Throwable e) {

            }
            @Override
            public void onComplete() {

            }
            @Override
            public void onSubscribe(Disposable d) {

            }
        }, id);
    }

}
