// Stand-in for the litao photo picker (not served by Maven Central): only the members this app calls.
package com.litao.android.lib;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.LruCache;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.litao.android.lib.Utils.GridSpacingItemDecoration;
import com.litao.android.lib.entity.PhotoEntry;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Photo picker screen. {@link #attachFragment(int)} puts a grid of the device's images (from the
 * media store, newest first) into the given container. Check boxes select up to the configured
 * maximum; {@link #sendPhotos()} hands the selection to {@link #onChoosePhotos(List)};
 * {@link #openAlbum()} lists the albums (buckets) and shows only the chosen one.
 */
public abstract class BaseGalleryActivity extends AppCompatActivity {
    private static final int REQUEST_PERMISSION = 7301;
    private static final int REQUEST_CAMERA = 7302;

    private final List<Item> allPhotos = new ArrayList<>();
    private final List<Item> shown = new ArrayList<>();
    private final List<Item> selected = new ArrayList<>();
    private final ExecutorService loader = Executors.newFixedThreadPool(2);
    private final LruCache<Long, Bitmap> thumbnails =
            new LruCache<Long, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(Long key, Bitmap value) {
                    return value.getByteCount();
                }
            };
    private Configuration config;
    private GridAdapter adapter;
    private int cellSize;
    private Uri cameraUri;

    public abstract Configuration getConfiguration();

    /** Photos to show as already selected (matched by path); may be null. */
    public abstract List<PhotoEntry> getSelectPhotos();

    public abstract void onChoosePhotos(List<PhotoEntry> photos);

    public abstract void onTakePhoto(PhotoEntry photo);

    public abstract void onPhotoClick(PhotoEntry photo);

    public abstract void onSelectedCountChanged(int selectedCount);

    public abstract void onAlbumChanged(String albumName);

    /** Adds the photo grid to the view group with this id and starts loading the images. */
    public void attachFragment(int containerId) {
        config = getConfiguration();
        float density = getResources().getDisplayMetrics().density;
        int width = getResources().getDisplayMetrics().widthPixels;
        int columns = Math.max(3, (int) (width / (config.photoMaxWidth * density)));
        cellSize = (width - config.spaceSize * (columns + 1)) / columns;
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, columns));
        grid.addItemDecoration(new GridSpacingItemDecoration(columns, config.spaceSize, true));
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        ((ViewGroup) findViewById(containerId)).addView(grid, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String permission = Build.VERSION.SDK_INT >= 33
                ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadPhotos();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadPhotos();
        }
    }

    private void loadPhotos() {
        loader.execute(new Runnable() {
            @Override
            public void run() {
                final List<Item> items = new ArrayList<>();
                String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
                Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                if (c != null) {
                    try {
                        while (c.moveToNext()) {
                            items.add(new Item(c.getLong(0), c.getString(1), c.getString(2)));
                        }
                    } finally {
                        c.close();
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoaded(items);
                    }
                });
            }
        });
    }

    private void showLoaded(List<Item> items) {
        allPhotos.clear();
        allPhotos.addAll(items);
        selected.clear();
        List<PhotoEntry> preselected = getSelectPhotos();
        if (preselected != null) {
            for (PhotoEntry entry : preselected) {
                for (Item item : items) {
                    if (item.entry.getPath() != null && item.entry.getPath().equals(entry.getPath())
                            && selected.size() < config.maximum) {
                        selected.add(item);
                    }
                }
            }
        }
        showAlbum(null);
        onSelectedCountChanged(selected.size());
    }

    /** Shows the photos of one bucket, or all of them for null. */
    private void showAlbum(String bucket) {
        shown.clear();
        for (Item item : allPhotos) {
            if (bucket == null || bucket.equals(item.bucket)) {
                shown.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** Lets the user pick an album (bucket) and shows only its photos. */
    public void openAlbum() {
        final Set<String> buckets = new LinkedHashSet<>();
        for (Item item : allPhotos) {
            if (item.bucket != null) {
                buckets.add(item.bucket);
            }
        }
        final List<String> names = new ArrayList<>(buckets);
        names.add(0, "全部图片");
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(config.albumsTitle != null ? config.albumsTitle : "相册")
                .setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        showAlbum(which == 0 ? null : names.get(which));
                        onAlbumChanged(names.get(which));
                    }
                }).show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, config.dialogHeight);
        }
    }

    /** Passes the selected photos, in selection order, to onChoosePhotos. */
    public void sendPhotos() {
        List<PhotoEntry> photos = new ArrayList<>();
        for (Item item : selected) {
            photos.add(item.entry);
        }
        onChoosePhotos(photos);
    }

    private void toggle(Item item) {
        if (selected.remove(item)) {
            onSelectedCountChanged(selected.size());
        } else if (selected.size() < config.maximum) {
            selected.add(item);
            onSelectedCountChanged(selected.size());
        } else {
            String tip = config.tip != null ? config.tip : "最多只能选择" + config.maximum + "张图片";
            Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
        }
        adapter.notifyDataSetChanged();
    }

    private void takePhoto() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        if (cameraUri != null && intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || cameraUri == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            getContentResolver().delete(cameraUri, null, null);
            return;
        }
        Cursor c = getContentResolver().query(cameraUri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    PhotoEntry photo = new PhotoEntry();
                    photo.setPath(c.getString(0));
                    onTakePhoto(photo);
                }
            } finally {
                c.close();
            }
        }
    }

    @Override
    protected void onDestroy() {
        loader.shutdownNow();
        super.onDestroy();
    }

    /** Decodes a thumbnail about one cell wide, off the main thread. */
    private void loadThumbnail(final ImageView view, final Item item) {
        Bitmap cached = thumbnails.get(item.id);
        view.setTag(item);
        view.setImageBitmap(cached);
        if (cached != null) {
            return;
        }
        loader.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, item.id));
                if (bitmap == null) {
                    return;
                }
                thumbnails.put(item.id, bitmap);
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (view.getTag() == item) {
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = 1;
            while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= cellSize) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static class Item {
        final long id;
        final String bucket;
        final PhotoEntry entry = new PhotoEntry();

        Item(long id, String path, String bucket) {
            this.id = id;
            this.bucket = bucket;
            entry.setPath(path);
        }
    }

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int offset() {
            return config.hasCamera ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            return shown.size() + offset();
        }

        @Override
        public int getItemViewType(int position) {
            return position < offset() ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(cellSize, cellSize));
            if (viewType == 1) {
                TextView camera = new TextView(parent.getContext());
                camera.setText("拍照");
                camera.setGravity(Gravity.CENTER);
                camera.setTextColor(Color.WHITE);
                camera.setBackgroundColor(Color.DKGRAY);
                cell.addView(camera, new FrameLayout.LayoutParams(cellSize, cellSize));
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        takePhoto();
                    }
                });
            } else {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setBackgroundColor(Color.LTGRAY);
                cell.addView(image, new FrameLayout.LayoutParams(cellSize, cellSize));
                CheckBox check = new CheckBox(parent.getContext());
                CompoundButtonCompat.setButtonTintList(check, ColorStateList.valueOf(config.checkBoxColor));
                cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder.getItemViewType() == 1) {
                return;
            }
            final Item item = shown.get(position - offset());
            ViewGroup cell = (ViewGroup) holder.itemView;
            ImageView image = (ImageView) cell.getChildAt(0);
            CheckBox check = (CheckBox) cell.getChildAt(1);
            boolean isSelected = selected.contains(item);
            loadThumbnail(image, item);
            image.setColorFilter(config.hasShade && isSelected ? 0x88000000 : Color.TRANSPARENT);
            check.setChecked(isSelected);
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(item);
                }
            });
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (config.hasPreview) {
                        onPhotoClick(item.entry);
                    } else {
                        toggle(item);
                    }
                }
            });
        }
    }
}
