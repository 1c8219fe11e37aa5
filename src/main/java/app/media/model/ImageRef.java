/*
 * Value holder whose equality and hash both reduce to the int id, so the path plays no part in set
 * or map lookups.
 */
package app.media.model;

/**
 * 一张图片的 id 与路径，按 id 判断是否相同
 */
public class ImageRef {
    private int id;
    private String path;

    public ImageRef(int id, String path) {
        this.id = id;
        this.path = path;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Using instanceof rather than a class check lets a subclass instance equal a plain one
        // that has the same id.
        if (!(obj instanceof ImageRef)) {
            return false;
        }
        ImageRef ref = (ImageRef) obj;
        return id == ref.id;
    }

    public ImageRef() {
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
