/*
 * Builds the sheet once, in the constructor. It finds the widest character and draws each of 32 to
 * 255 white on black into a 16-column grid. Then it reads the pixels back into an alpha image
 * where glyph pixels turn black and the pixels around them white.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The bitmap font: a sheet of 16 by 16 cells, one for each character from 0 to 255, drawn at run
 * time from the device's own font in black with a white rim, on a clear ground.
 */
public final class FontSpec {
    private Image image;
    /**
     * Entries 0 to 31 stay 0, since those cells are never drawn.
     */
    private int[] charWidths = new int[256];

    public FontSpec() {
        Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
        int cellWidth = 0;
        for (int ch = 32; ch < 256; ++ch) {
            // A widest character of 7 pixels gives 9-pixel cells: one pixel each side for the rim.
            cellWidth = Math.max(cellWidth, font.charWidth((char) ch) + 2);
        }
        int cellHeight = font.getHeight() + 2;
        int width = cellWidth * 16;
        int height = cellHeight * 16;
        Image sheet = Image.createImage(width, height);
        Graphics graphics = sheet.getGraphics();
        graphics.setColor(0);
        graphics.fillRect(0, 0, width, height);
        graphics.setColor(0xFFFFFF);
        graphics.setFont(font);
        for (int ch = 32; ch < 256; ++ch) {
            this.charWidths[ch] = font.charWidth((char) ch) + 2;
            // Character 65 lands in column 1, row 4, one pixel in from the cell corner.
            graphics.drawChar((char) ch, ch % 16 * cellWidth + 1, ch / 16 * cellHeight + 1, Graphics.TOP | Graphics.LEFT);
        }
        int[] glyphs = new int[width * height];
        sheet.getRGB(glyphs, 0, width, 0, 0, width, height);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                // Bit 0x80 of the blue byte is set on white glyph pixels and clear on the black
                // ground.
                if ((glyphs[y * width + x] & 0x80) != 0) {
                    pixels[y * width + x] = 0xFF000000;
                } else if (inked(glyphs, width, height, x, y)) {
                    pixels[y * width + x] = 0xFFFFFFFF;
                }
            }
        }
        // Passing true keeps the alpha channel, so those zero pixels are transparent.
        this.image = Image.createRGBImage(pixels, width, height, true);
    }

    /**
     * Whether a pixel next to this one is part of a glyph.
     */
    private static boolean inked(int[] glyphs, int width, int height, int x, int y) {
        // Checks the 3 by 3 block, diagonals included, skipping cells outside the sheet.
        for (int dy = -1; dy <= 1; ++dy) {
            for (int dx = -1; dx <= 1; ++dx) {
                int nx = x + dx;
                int ny = y + dy;
                if (nx >= 0 && ny >= 0 && nx < width && ny < height && (glyphs[ny * width + nx] & 0x80) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public final Image getImage() {
        return this.image;
    }

    public final int[] getCharWidths() {
        return this.charWidths;
    }
}
