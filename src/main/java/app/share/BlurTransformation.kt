/*
 * Center-crops an image for Glide and then blurs it. transform lets the CenterCrop parent crop the
 * source to the requested size. It then passes the result to blurBitmap, which shrinks it to a
 * tenth of each side and applies a RenderScript Gaussian blur at radius 25. Only the fixed id
 * bytes feed the disk cache key.
 */
package app.share

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.nio.charset.Charset
import java.security.MessageDigest

class BlurTransformation(private val context: Context) : CenterCrop() {

    private val charsetName = "UTF-8"
    private val idString = "com.example.glidetest.BlurTransformation"
    private val charset = Charset.forName(charsetName)
    private val idBytes = idString.toByteArray(charset)

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun blurBitmap(context: Context, image: Bitmap?, blurRadius: Float, previewWidth: Int, previewHeight: Int): Bitmap {
        // Scaling down without filtering means the blur runs over far fewer pixels. A null image
        // throws here through the non-null assertion.
        val image = Bitmap.createScaledBitmap(image!!, previewWidth, previewHeight, false)
        //载入一个渲染后的图片副本。
        val outputBitmap = Bitmap.createBitmap(image)
        // 初始化Renderscript，该类提供了RenderScript context，创建其他RS类之前必须先创建这个类，其控制RenderScript的初始化，资源管理，释放
        val rs = RenderScript.create(context)
        // 创建高斯模糊对象
        val intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        // 创建Allocations，此类是将数据传递给RenderScript内核的主要方法，并制定一个后备类型存储给定类型
        val tmpIn = Allocation.createFromBitmap(rs, image)
        // The output allocation wraps a copy of the scaled bitmap, so input and output have the
        // same size and config.
        val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)
        //设置渲染的模糊程度, 25f是最大模糊度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // On API levels below 17 no radius is set, and the script keeps its default.
            intrinsicBlur.setRadius(blurRadius)
        }
        //设置intrinsicBlur的源头
        intrinsicBlur.setInput(tmpIn)
        // 将结果放到tmpOut
        intrinsicBlur.forEach(tmpOut)
        // 将结果保存到bitmap中
        tmpOut.copyTo(outputBitmap)
        // Releasing the native RenderScript objects is fine at this point, because the pixels were
        // already copied into outputBitmap.
        tmpIn.destroy()
        tmpOut.destroy()
        intrinsicBlur.destroy()
        rs.destroy()
        return outputBitmap
    }

    override fun equals(other: Any?): Boolean {
        return other is CenterCrop
    }

    override fun hashCode(): Int {
        return idString.hashCode()
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap = super.transform(pool, toTransform, outWidth, outHeight)
        // A 1080x720 target is blurred at 108x72. toInt truncates, so a side under 10 becomes 0,
        // and createScaledBitmap throws for a zero width or height.
        return blurBitmap(context, bitmap, 25f, (outWidth * 0.1).toInt(), (outHeight * 0.1).toInt())
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key carries no radius or scale factor, so changing either does not change the key.
        messageDigest.update(idBytes)
    }
}
