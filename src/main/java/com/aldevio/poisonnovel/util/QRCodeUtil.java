/*
 * Encodes a text into a QR matrix with zxing, paints it as black-on-white pixels into a bitmap,
 * and writes that bitmap to a file as JPEG, reporting success as a boolean. A private helper can
 * overlay a logo centred on a finished code at one fifth of its width. The helper draws onto a new
 * bitmap rather than changing its inputs.
 */
package com.aldevio.poisonnovel.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.WriterException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds QR codes with the zxing core library writer and saves them as JPEG files.
 */
public class QRCodeUtil {
    /**
     * 创建QR图像到指定路径
     * <p>
     * content  二维码内容
     * widthPix 宽
     * heightPix 高
     * logoBm logo图，未使用
     * filePath 存储路径
     *
     * @return 是否保存成功
     */
    public static boolean createQRImage(String content, int widthPix, int heightPix,
                                        Bitmap logoBm, String filePath) {
        try {
            // Null or empty content is refused before any encoding work.
            if (content == null || "".equals(content)) {
                return false;
            }

            // 配置参数
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // UTF-8 lets non-ASCII text such as Chinese be encoded. Level H is zxing's highest
            // error-correction level, letting the code survive the most damage.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            // 图像数据转换，使用二维矩阵编码
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            // zxing returns a matrix of the requested size, scaling the modules and adding a blank
            // margin, so each cell maps to one output pixel.
            BitMatrix bitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE,
                    widthPix, heightPix, hints);
            int[] pixels = new int[widthPix * heightPix];
            // 二维矩阵转为一维像素数
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Row-major index: with widthPix 200, the cell at x=3, y=2 lands at
                        // 2*200+3 = 403. Set cells become opaque black and all others opaque
                        // white.
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }
            // 压缩比例
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 8; // width，hight设为原来的八分之一
            options.inPreferredConfig = Bitmap.Config.RGB_565;// 保存为565
            options.inPurgeable = true;// 内存不够时可清楚
            options.inInputShareable = true;

            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);

            // setPixels reads the array with a stride of widthPix, which matches the row-major
            // layout built above.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

            if (bitmap != null) {
                // Writes JPEG at quality 80. A path that cannot be opened throws
                // FileNotFoundException, an IOException, which the catch below turns into false.
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, new FileOutputStream(filePath));
            } else {
                return false;
            }

        } catch (WriterException | IOException e) {
            // Encoding errors and file errors both end in a printed stack trace and a false
            // result.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 在二维码中心绘制logo
     *
     * @param bitmap
     * @param logo
     * @return Bitmap
     */
    private static Bitmap addLogo(Bitmap bitmap, Bitmap logo) {
		// A missing base gives null, and a missing logo returns the base unchanged. Zero sizes are
		// handled the same way below.
		if (bitmap == null) {
			return null;
		}
		if (logo == null) {
			return bitmap;
		}
        //获取图片的宽高
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        if (bitmapWidth == 0 || bitmapHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return bitmap;
        }

        //logo大小为二维码整体大小的1/5
        float scaleFactor = bitmapWidth * 1.0f / 5 / logoWidth;
		Bitmap backgroundBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Bitmap result = null;
        try {
            Canvas canvas = new Canvas(backgroundBitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);
			// Scaling about the centre and then drawing the logo centred in unscaled coordinates
			// keeps it centred, since the centre point maps to itself.
			canvas.scale(scaleFactor, scaleFactor, bitmapWidth / 2, bitmapHeight / 2);
			canvas.drawBitmap(logo, (bitmapWidth - logoWidth) / 2, (bitmapHeight - logoHeight) / 2, null);
			canvas.save();
			canvas.restore();
            result = backgroundBitmap;
        } catch (Exception e) {
            // Any drawing failure leaves result null, so callers get null.
            e.getStackTrace();
        }

        return result;
    }

}
