/*
 * Plays a star burst: it builds eight particles, resets progress to 0, then animates it to 940
 * while isRunning is true.
 */
package com.dalnera.barcelona.feed.post.ufi.ui

import X.AnimatableFactory
import X.EasedTween
import X.EasingPresets
import X.StarParticleFactory

import androidx.compose.runtime.mutableStateOf

class LikeReactionStarBurst {

    val isRunning = mutableStateOf(false)
    val particles = mutableStateOf<List<Any?>>(emptyList())
    val progress = AnimatableFactory.create(0.0f, 0.01f)
    suspend fun runBurst() {
        // Each run replaces the previous particles with a new list built from indices 0 to 7.
        particles.value = ArrayList<Any?>(8).apply {
            for (i in 0 until 8) {
                add(StarParticleFactory.create(i))
            }
        }
        progress.snapTo(0.0f)
        isRunning.value = true
        try {
            progress.animateTo(EasedTween(EasingPresets.starBurstEasing, 940, 0), 940.0f, progress.velocity)
        } finally {
            isRunning.value = false
        }
    }
}
