/*
 * Writes real JPEG files for tests to use as the picture an album app returns or the square a crop
 * app saves. It also reads a served URL's bytes, so a test can show that an uploaded file can be
 * fetched.
 */
package com.quanobex.lawyer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

/** Pictures the device would hold (what an album or a crop app hands over), and files the backend serves. */
final class Pictures {
    private Pictures() {
    }

    /** A real JPEG of this size at file. */
    static File jpeg(File file, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.ORANGE);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.BLUE);
        // The centred oval gives the JPEG some content on the orange fill. For 640x480 it is
        // 320x240 and starts at (160,120).
        g.fillOval(width / 4, height / 4, width / 2, height / 2);
        g.dispose();
        file.getParentFile().mkdirs();
        // ImageIO.write returns false when no writer handles the format, so a missing JPEG writer
        // fails loudly instead of leaving no file.
        if (!ImageIO.write(image, "jpg", file)) {
            throw new IOException("no JPEG writer");
        }
        return file;
    }

    static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
