package com.mirito.xbtrain.activity.attendanceactivity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.entity.EventEntry;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotosActivity extends com.litao.android.lib.a_2 implements View.OnClickListener {

    private TextView albumText, selectedCountText;
    private TextView sendPhotosText;
    private List<com.litao.android.lib.d.b_2> photoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photos);
        // Registering delivers the last sticky EventEntry at once, so photoList can be filled
        // before the gallery is attached. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initViews();
        d(R.id.gallery_root);
    }

    private void initViews() {
        albumText = (TextView) findViewById(R.id.album);
        selectedCountText = (TextView) findViewById(R.id.selected_count);
        sendPhotosText = (TextView) findViewById(R.id.send_photos);
        albumText.setOnClickListener(this);
        selectedCountText.setOnClickListener(this);
        sendPhotosText.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public com.litao.android.lib.b_2 k() {
        return new com.litao.android.lib.b_2.a_2()
                .a(true)
                .b(true)
                .c(true)
                .a(4)
                .b(120)
                .c(0xff3f51b5)
                .d(-2)
                .e(-1)
                .f(3)
                .b(null)
                .a(null)
                .a();
    }

    @Override
    public void a(List<com.litao.android.lib.d.b_2> photos) {
        // The subscriber in this class acts only on id 32, so this entry tagged 16 leaves
        // photoList unchanged.
        EventBus.getDefault().c(new EventEntry(photos, 16));

        finish();
    }

    @Override
    public void a(com.litao.android.lib.d.b_2 photo) {
        EventBus.getDefault().c(photo);
        finish();
    }

    @Override
    public void b(com.litao.android.lib.d.b_2 photo) {

    }

    @Override
    public void c(int selectedCount) {
        // INVISIBLE keeps the view's space in the layout when the count is 0.
        selectedCountText.setVisibility(selectedCount > 0 ? View.VISIBLE : View.INVISIBLE);
        selectedCountText.setText(String.valueOf(selectedCount));
    }

    @Override
    public void a(String albumName) {
    }

    @Override
    public List<com.litao.android.lib.d.b_2> l() {
        // Stays null until an EventEntry with id 32 arrives.
        return photoList;
    }

    @Override
    public void onClick(View v) {
        // selected_count has a listener but falls through to default with no action.
        switch (v.getId()) {
            case R.id.album:
                m();
                break;
            case R.id.send_photos:
                n();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen, and super is still called afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void photosMessageEvent(EventEntry eventEntry) {
        // Entries with any other id are ignored.
        if (eventEntry.id == 32) {
            photoList = eventEntry.photos;
        }
    }
}
