package standin;

// Stand-in backend: the pictures seed.json names, served as placeholders at the addresses the areas
// make of them: one small PNG of one plain colour per kind (car, banner, cover, avatar, shop, QR
// code; the kind read from the path), drawn when first asked. Uploads of the same key come first.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class SeedPictures {
    private static final Pattern PICTURE = Pattern.compile("[\\w./-]+\\.(jpg|jpeg|png)");

    /** Each kind's colour and size (width, height). */
    private enum Kind {
        QR(0x333333, 120, 120), BANNER(0xFFB74D, 750, 300), AVATAR(0xCE93D8, 100, 100),
        SHOP(0x80CBC4, 400, 300), CAR(0xB0C4DE, 400, 300), COVER(0xA5D6A7, 400, 225);

        final int rgb, width, height;

        Kind(int rgb, int width, int height) {
            this.rgb = rgb;
            this.width = width;
            this.height = height;
        }

        static Kind of(String path) {
            if (path.contains("qr")) return QR;
            if (path.contains("banner")) return BANNER;
            if (path.contains("author") || path.contains("agents/")) return AVATAR;
            if (path.contains("shops/")) return SHOP;
            if (path.contains("cars/") || path.contains("brands/")) return CAR;
            return COVER;
        }
    }

    /** The paths (no leading "/") at which the replies address the seed's pictures. */
    private final Set<String> named = new HashSet<>();
    /** kind -> its picture, the same for every path of the kind. */
    private final Map<Kind, byte[]> drawn = new ConcurrentHashMap<>();

    SeedPictures(JsonObject seed) {
        // CarEndpoints.url puts the car store's pictures under cos/suncar/; the others are as named.
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) collect(e.getValue(), e.getKey().equals("cars") ? "cos/suncar/" : "");
    }

    private void collect(JsonElement e, String prefix) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) collect(f.getValue(), prefix);
        } else if (e.isJsonArray()) {
            for (JsonElement f : e.getAsJsonArray()) collect(f, prefix);
        } else if (e.isJsonPrimitive()) {
            // a path, or the img src of an article's text
            for (Matcher m = PICTURE.matcher(e.getAsString()); m.find(); ) named.add(prefix + m.group());
        }
    }

    /** The placeholder PNG of path (no leading "/"), or null when the seed names no picture there. */
    byte[] get(String path) {
        return named.contains(path) ? drawn.computeIfAbsent(Kind.of(path), SeedPictures::draw) : null;
    }

    private static byte[] draw(Kind kind) {
        BufferedImage image = new BufferedImage(kind.width, kind.height, BufferedImage.TYPE_INT_RGB);
        int[] row = new int[kind.width];
        Arrays.fill(row, kind.rgb);
        for (int y = 0; y < kind.height; y++) image.setRGB(0, y, kind.width, 1, row, 0, kind.width);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
