/*
 * Lazily builds the spoiler-particle RuntimeShader from the holder's shader source; any exception
 * while reading the source or compiling it is logged and turned into a null result, which callers
 * must handle.
 */
package app.ui;

import android.graphics.RuntimeShader;

import kotlin.jvm.functions.Function0;

public final class GpuParticleShaderFactory extends LambdaBase implements Function0 {
    public final GpuParticleShader shaderHolder;

    public GpuParticleShaderFactory(GpuParticleShader shaderHolder) {
        this.shaderHolder = shaderHolder;
        super(0);
    }

    @Override
    public final Object invoke() {
        try {
            GpuParticleShader holder = this.shaderHolder;
            String code = GpuParticleShader.shaderSource(holder);
            return new RuntimeShader(code);
        } catch (Exception e) {
            Logger9.error("GpuParticleShader", "Failed to create RuntimeShader for spoiler particles", e);
            return null;
        }
    }
}
