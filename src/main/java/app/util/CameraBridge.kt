/*
 * One stateless object serves as a camera preview surface provider, an animation interpolator and
 * a video encoder factory, each forwarding to a single library call. The companion holds separate
 * static helpers for string joining, null-checked iteration, qualified-name building and UI error
 * reporting. The file-level suppression lets this code reach internal members of those libraries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.internal.CameraUseCaseAdapter
import androidx.camera.video.internal.encoder.Encoder
import androidx.camera.video.internal.encoder.EncoderConfig
import androidx.camera.video.internal.encoder.EncoderFactory
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.camera.video.internal.encoder.InvalidConfigException
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import java.util.concurrent.Executor
import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlinx.coroutines.flow.noImpl

/**
 * 几个回调接口的共用实现，另带若干静态辅助方法。
 */
class CameraBridge : Preview.SurfaceProvider, Interpolator, EncoderFactory {

    companion object {
        @JvmStatic
        fun concat(first: String, second: String): String {
            // For example, concat("ab", "c") returns "abc".
            return StringBuilder(first).append(second).toString()
        }

        /** 校验两个参数非空后返回 iterable 的迭代器。 */
        @JvmStatic
        fun checkedIterator(
            iterable: Iterable<*>?,
            iterableName: String,
            function: Function1<*, *>?,
            functionName: String,
        ): Iterator<*> {
            // Both checks run before iteration, so a null iterable or function throws at once with
            // the given name in the message; the function itself is never called.
            Intrinsics.checkNotNullParameter(iterable, iterableName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return iterable!!.iterator()
        }

        @JvmStatic
        fun flowNoImpl(): KotlinNothingValueException {
            // noImpl() has type Nothing and never returns normally, so calling this ends in its
            // exception.
            noImpl()
            return KotlinNothingValueException()
        }

        @JvmStatic
        fun childFqName(s: String, name: FqName, s1: String): FqName {
            val child: FqName = name.child(Name.identifier(s))
            Intrinsics.checkNotNullExpressionValue(child, s1)
            return child
        }

        @JvmStatic
        fun reportUiError(code: Int, message: String?, detail: String?, listener: IUiListener) {
            listener.onError(UiError(code, message, detail))
        }
    }

    @Throws(InvalidConfigException::class)
    override fun createEncoder(executor: Executor, config: EncoderConfig): Encoder {
        return EncoderImpl(executor, config)
    }

    override fun getInterpolation(f: Float): Float {
        return Transition.e(f)
    }

    override fun onSurfaceRequested(request: SurfaceRequest) {
        CameraUseCaseAdapter.a(request)
    }
}
