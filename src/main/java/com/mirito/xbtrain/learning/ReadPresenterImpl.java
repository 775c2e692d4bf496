package com.mirito.xbtrain.learning;

import b.a.l;

import com.mirito.common.common.BaseResponse;
import com.mirito.learning.entity.Read;
import com.mirito.learning.entity.event.ReadEvent;
import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.mvp.IntListener;
import com.mirito.xbtrain.callback.MarkerCallback;

import org.greenrobot.eventbus.c_2;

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
        api.getReadDetail(new l(){
            public void a(BaseResponse<Read> response) {
                // The Read payload is not used; only the id goes into the ReadEvent.
                c_2.a().c(new ReadEvent(id));
            }
            @Override
            public void a_(Object t) {
                a((BaseResponse<Read>) t);
            }
            // This method and the remaining ones are empty, so a failed request posts no
            // ReadEvent.
            @Override
            public void a(Throwable e) {

            }
            @Override
            public void a() {

            }
            @Override
            public void a(b.a.b.b_2 d) {

            }
        }, id);
    }

}
