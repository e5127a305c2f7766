package youtube.player

import org.json.JSONException
import org.json.JSONObject

class PlayerOptions private constructor(private val options: JSONObject) {

    /**
     * Never throws for instances from Builder, because init always writes "origin" and setOrigin
     * only replaces it.
     */
    fun getOrigin(): String = options.getString("origin")

    override fun toString(): String = options.toString()

    class Builder {

        private val params = JSONObject()

        // Every key gets a default before any setter runs, so the built JSON holds the full key
        // set even if no setter is called. Setters overwrite these values.
        init {
            putString("videoId", "")
            putInt("autoplay", 0)
            putInt("controls", 0)
            putInt("enablejsapi", 1)
            putInt("fs", 1)
            putString("origin", "https://www.news.example")
            putInt("rel", 0)
            putInt("showinfo", 0)
            // No annotations
            putInt("iv_load_policy", 3)
            putInt("modestbranding", 1)
            putInt("cc_load_policy", 0)
        }

        /**
         * Sets the video id to play as string.
         *
         * @param youtubeId ID of the YouTube video to play.
         *
         * @return The builder object, to help with chaining.
         */
        fun setVideoId(youtubeId: String): Builder {
            putString("videoId", youtubeId)
            return this
        }

        /**
         * Sets whether the embedded player should start playing the video automatically.
         *
         * @param autoplay `1` to make player start video automatically.
         *
         * @return The builder object, to help with chaining.
         */
        fun setAutoplay(autoplay: Int): Builder {
            putInt("autoplay", autoplay)
            return this
        }

        /**
         * Sets whether the embedded player should display controls.
         *
         * @param controls `1` to display controls in embedded player.
         *
         * @return The builder object, to help with chaining.
         */
        fun setControls(controls: Int): Builder {
            putInt("controls", controls)
            return this
        }

        /**
         * Sets whether the embedded player should be fullscreen.
         *
         * @param fullscreen `1` to make embedded player fullscreen.
         *
         * @return The builder object, to help with chaining.
         */
        fun setFullscreen(fullscreen: Int): Builder {
            putInt("fs", fullscreen)
            return this
        }

        /**
         * Sets the origin of player. This allows player to generate correct callbacks in
         * JS API.
         *
         * @param origin The origin for the player.
         *
         * @return The builder object, to help with chaining.
         */
        fun setOrigin(origin: String): Builder {
            putString("origin", origin)
            return this
        }

        /**
         * @return An instance of `PlayerOptions` representing configuration provided to
         * the builder.
         */
        fun build(): PlayerOptions {
            // The builder's own JSONObject is handed over, not a copy, so setter calls after build
            // also change the built options.
            return PlayerOptions(params)
        }

        private fun putInt(key: String, value: Int) {
            try {
                params.put(key, value)
            } catch (e: JSONException) {
                // JSONException is rethrown unchecked so setters need no throws handling.
                throw RuntimeException("Illegal JSON value $key: $value")
            }
        }

        private fun putString(key: String, value: String) {
            try {
                params.put(key, value)
            } catch (e: JSONException) {
                throw RuntimeException("Illegal JSON value $key: $value")
            }
        }
    }

    companion object {
        /**
         * One shared instance; getDefault returns the same object on every call.
         */
        private val defaultOptions = Builder()
            .build()

        fun getDefault() = defaultOptions
    }
}
