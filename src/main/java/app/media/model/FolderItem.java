/*
 * Holds one media folder: its bucket id, name, cover path, date added and the ordered image
 * references added to it. equals and hashCode use only bucket id and name. A fresh instance with
 * just those two set therefore finds an existing folder in a list through contains and indexOf,
 * whatever its other fields hold.
 */
package app.media.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FolderItem {
    private String coverPath; //就是images[0].path
    private long dateAdded;
    private String bucketId;
    private String name;
    /**
     * Starts as an empty ArrayList so addImage works on a new instance. After setImages(null),
     * addImage and getImagePaths throw NullPointerException.
     */
    private List<ImageRef> images = new ArrayList<>();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FolderItem item = (FolderItem) obj;
        return Objects.equals(bucketId, item.bucketId) && Objects.equals(name, item.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bucketId, name);
    }

    /**
     * Builds a new list of paths in insertion order, so changing the result leaves images
     * untouched.
     */
    public List<String> getImagePaths() {
        List<String> temp = new ArrayList<>(this.images.size());
        for (ImageRef ref : this.images) {
            temp.add(ref.getPath());
        }
        return temp;
    }

    public void addImage(int id, String path) {
        this.images.add(new ImageRef(id, path));
    }

    public String getCoverPath() {
        return coverPath;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public String getBucketId() {
        return bucketId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the live list, so callers that modify it change this folder's contents.
     */
    public List<ImageRef> getImages() {
        return images;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImages(List<ImageRef> images) {
        this.images = images;
    }
}
