/*
 * Backs a RecyclerView of picked photos whose last entry is drawn as an add button. addPhoto
 * inserts before that entry, setPhotos rebuilds the list around it, and getPhotos returns
 * everything before it. Each position gets its own view type, so the holder built for a position
 * records that index. The holder then uses the recorded index for deletes and for click callbacks
 * to the listener.
 */
package com.mirito.xbtrain.adapter.attendance;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mirito.xbtrain.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo list that always ends with one placeholder item drawn as a plus sign; setPhotos(null)
 * leaves only that item.
 */
public class PhotoAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private OnPhotoClickListener listener;
    /**
     * Owned list that keeps the add entry as its last element; bindPhoto, addPhoto and getPhotos
     * all depend on that.
     */
    private List<com.litao.android.lib.entity.PhotoEntry> photos;
    private int extraCountA = 0;
    private int extraCountB = 0;
    private int extraCountC = 0;


    public interface OnPhotoClickListener {
        public void onPhotoClick(int position);
    }

    public PhotoAdapter(Context context) {
        photos = new ArrayList<>();
        this.context = context;
        // The context must implement OnPhotoClickListener, or this cast fails while the adapter is
        // being built.
        listener = (OnPhotoClickListener) context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Starts with only the add entry, so even an empty adapter shows one item.
        photos.add(createAddItem());
    }

    /**
     * 创建照片的数据item（列表末尾的加号项）
     */
    private com.litao.android.lib.entity.PhotoEntry createAddItem() {
        return new com.litao.android.lib.entity.PhotoEntry();
    }

    public PhotoViewHolder createPhotoViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the item layout parameters from the
        // RecyclerView but leaves attaching it to the RecyclerView itself.
        return new PhotoViewHolder(inflater.inflate(R.layout.item_selected_photo, parent, false), viewType);
    }

    /**
     * 获得选中的照片
     *
     * @return 选中的照片
     */
    public List<com.litao.android.lib.entity.PhotoEntry> getPhotos() {
        // Drops the trailing plus item. With 2 photos the list holds 3 items and this returns
        // indexes 0 and 1. The result is a view backed by the list, not a copy.
        return photos.subList(0, photos.size() - 1);
    }

    /**
     * 设置页面的内容，最后一项显示加号，其余项显示照片和删除按钮
     */
    public void bindPhoto(PhotoViewHolder holder, int position) {
        // The last position is the add entry: it shows the plus image and hides the delete button,
        // so tapping cannot remove it.
        if (position == photos.size() - 1) {
            holder.photoImage.setImageResource(R.drawable.img_but_add);
            holder.deleteImage.setVisibility(View.GONE);
        } else {
            holder.deleteImage.setVisibility(View.VISIBLE);
            com.litao.android.lib.entity.PhotoEntry photo = photos.get(position);
            Glide.with(context)
                    .load(photo.getPath())
                    .centerCrop()
                    .placeholder(R.mipmap.default_image)
                    .into(holder.photoImage);
        }
    }


    public void addPhoto(com.litao.android.lib.entity.PhotoEntry photo) {
        if (photo != null) {
            // Inserts ahead of the add entry: with 2 photos the list holds 3 items, the new photo
            // lands at index 2, and the add entry moves to 3. A null photo adds nothing, but the
            // list still refreshes.
            photos.add(photos.size() - 1, photo);
        }
        notifyDataSetChanged();
    }


    public void setPhotos(List<com.litao.android.lib.entity.PhotoEntry> photosList) {
        if (photosList != null) {
            photos.clear();
            // The elements are copied into the owned list, so later changes to photosList do not
            // reach the adapter.
            photos.addAll(photosList);
            photos.add(createAddItem());
        } else {
            // Only the plus item stays, so addPhoto and getPhotos still find it last.
            photos.clear();
            photos.add(createAddItem());
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each position holders of its own, which lets
        // PhotoViewHolder keep the position it was created for.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPhoto((PhotoViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPhotoViewHolder(parent, viewType);
    }


    public class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView photoImage, deleteImage;

        private int position;

        public PhotoViewHolder(View itemView, int position) {
            super(itemView);
            // viewType arrives here as the position, so this is the index this holder is bound to
            // from then on.
            this.position = position;
            this.photoImage = (ImageView) itemView.findViewById(R.id.image);
            this.deleteImage = (ImageView) itemView.findViewById(R.id.imageDelete);
            this.photoImage.setOnClickListener(this);
            this.deleteImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.imageDelete:
                    // Removes the photo at the stored index and redraws everything; the add entry
                    // never reaches this branch because its delete button is hidden.
                    photos.remove(position);
                    notifyDataSetChanged();
                    break;
                case R.id.image:
                    // Forwards every image tap, including a tap on the add entry, whose position
                    // is photos.size() - 1.
                    listener.onPhotoClick(position);
                    break;
            }
        }
    }
}
