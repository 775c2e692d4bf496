/*
 * Gallery screen built on the library's BaseGalleryActivity: the user picks up to three photos or
 * takes one, and the result is posted on the default EventBus before the screen closes. It
 * registers with the bus in onCreate and unregisters in onDestroy. Picked photos go out wrapped in
 * an EventEntry with id 16, and a taken photo is posted bare. A sticky EventEntry with id 32
 * supplies photoList, which getSelectPhotos returns to the base class.
 */
package com.mirito.xbtrain.activity.attendanceactivity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.entity.EventEntry;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotosActivity extends com.litao.android.lib.BaseGalleryActivity implements View.OnClickListener {

    private TextView albumText, selectedCountText;
    private TextView sendPhotosText;
    /**
     * Stays null unless a sticky EventEntry with id 32 has arrived.
     */
    private List<com.litao.android.lib.entity.PhotoEntry> photoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photos);
        // Registering before attachFragment delivers any waiting sticky event first, so photoList
        // is already set when the gallery is attached.
        EventBus.getDefault().register(this);
        initViews();
        attachFragment(R.id.gallery_root);
    }

    private void initViews() {
        albumText = findViewById(R.id.album);
        selectedCountText = findViewById(R.id.selected_count);
        sendPhotosText = findViewById(R.id.send_photos);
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
    public com.litao.android.lib.Configuration getConfiguration() {
        // Camera, shade and preview are on, with at most three photos, spacing 4 and a maximum
        // photo width of 120; the remaining values are passed to the builder unchanged.
        return new com.litao.android.lib.Configuration.Builder()
                .hasCamera(true)
                .hasShade(true)
                .hasPreview(true)
                .setSpaceSize(4)
                .setPhotoMaxWidth(120)
                .setCheckBoxColor(0xff3f51b5)
                .setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setDialogMode(-1)
                .setMaximum(3)
                .setTip(null)
                .setAblumsTitle(null)
                .build();
    }

    @Override
    public void onChoosePhotos(List<com.litao.android.lib.entity.PhotoEntry> photos) {
        // The picked list travels inside an EventEntry with id 16, then the screen closes.
        EventBus.getDefault().post(new EventEntry(photos, 16));

        finish();
    }

    @Override
    public void onTakePhoto(com.litao.android.lib.entity.PhotoEntry photo) {
        // A taken photo is posted as a bare PhotoEntry rather than in an EventEntry, so only
        // subscribers for that type receive it.
        EventBus.getDefault().post(photo);
        finish();
    }

    @Override
    public void onPhotoClick(com.litao.android.lib.entity.PhotoEntry photo) {

    }

    @Override
    public void onSelectedCountChanged(int selectedCount) {
        // INVISIBLE rather than GONE keeps the count's space in the layout when nothing is
        // selected.
        selectedCountText.setVisibility(selectedCount > 0 ? View.VISIBLE : View.INVISIBLE);
        selectedCountText.setText(String.valueOf(selectedCount));
    }

    @Override
    public void onAlbumChanged(String albumName) {
    }

    @Override
    public List<com.litao.android.lib.entity.PhotoEntry> getSelectPhotos() {
        return photoList;
    }

    @Override
    public void onClick(View v) {
        // Clicks on the count view reach the default case and do nothing.
        switch (v.getId()) {
            case R.id.album:
                openAlbum();
                break;
            case R.id.send_photos:
                sendPhotos();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything leaves the options menu empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void photosMessageEvent(EventEntry eventEntry) {
        // Runs on the main thread. EventEntry posts with any other id leave photoList unchanged.
        if (eventEntry.id == 32) {
            photoList = eventEntry.photos;
        }
    }
}
