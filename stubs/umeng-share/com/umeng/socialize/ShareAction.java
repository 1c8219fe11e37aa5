// Stand-in for Umeng share's com.umeng.socialize.ShareAction (SDK not served here). share() hands
// the content to Android's share sheet (ACTION_SEND in a chooser) instead of the platform's SDK:
// text (title, description, address) and, for a local image, the image put into the media store.
// The listener hears onStart at once and onError if no app can take it; the activity's
// onActivityResult, passed to UMShareAPI, brings onResult (RESULT_OK) or onCancel.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    static final int REQUEST_CODE = 0x5348;

    private final Activity activity;
    private SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
    private String text;
    private UMImage image;
    private BaseMediaObject media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    /** A UMWeb or UMMin; its thumb is shared as the image unless an image was given. */
    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        StringBuilder body = new StringBuilder();
        append(body, text);
        if (media != null) {
            append(body, media.getTitle());
            append(body, media.getDescription());
            append(body, media.toUrl());
        }
        UMImage shared = image != null ? image : media != null ? media.getThumbImage() : null;
        Uri imageUri = null;
        if (shared != null) {
            Bitmap bitmap = shared.asBitmap();
            if (bitmap != null) {
                String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "share", null);
                imageUri = uri == null ? null : Uri.parse(uri);
            } else if (media == null) {
                append(body, shared.toUrl());
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        if (imageUri != null) {
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, imageUri);
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            send.setType("text/plain");
        }
        if (body.length() > 0) {
            send.putExtra(Intent.EXTRA_TEXT, body.toString());
        }
        UMShareAPI.get(activity).expectResult(platform, listener);
        try {
            activity.startActivityForResult(Intent.createChooser(send, null), REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            UMShareAPI.get(activity).expectResult(null, null);
            if (listener != null) {
                listener.onError(platform, e);
            }
        }
    }

    private static void append(StringBuilder body, String part) {
        if (part != null && !part.isEmpty()) {
            if (body.length() > 0) body.append('\n');
            body.append(part);
        }
    }
}
