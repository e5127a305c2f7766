package app.analytics

import analytics.AnalyticsEvent

/**
 * Every subclass shares this category, which also starts each action path.
 */
sealed class ArticleGalleryEvent : AnalyticsEvent() {
    override fun getCategory(): String {
        return "Article Gallery Widget"
    }

    class GalleryImpressionEvent(label: String?, galleryId: String) : ArticleGalleryEvent()
    {
        /**
         * Built once at construction, so galleryId "123" gives "Article Gallery
         * Widget/123/Impression".
         */
        private val action = "${this.getCategory()}" +
                "/$galleryId" +
                "/Impression"
        /**
         * The label may be null and is passed through unchanged.
         */
        private val label: String?

        init {
            this.label = label
        }

        override fun getAction(): String {
            return action
        }

        override fun getLabel(): String? {
            return label
        }
    }

    class GalleryClickEvent(label: String?, galleryId: String) : ArticleGalleryEvent() {
        private val action = "${this.getCategory()}" +
                "/$galleryId" +
                "/Click"
        private val label: String?

        init {
            this.label = label
        }

        override fun getAction(): String {
            return action
        }

        override fun getLabel(): String? {
            return label
        }
    }

    /**
     * Photo actions insert "/photo" before the gallery id.
     */
    sealed class PhotoEvent : ArticleGalleryEvent(){
        /**
         * Position 3 of total 10 gives the label "3 of 10". The numbers are used as given, with no
         * range check.
         */
        class PhotoImpressionEvent(position: Int, total: Int, galleryId: String) : PhotoEvent(){
            private val action = "${this.getCategory()}" +
                    "/photo" +
                    "/$galleryId" +
                    "/Impression"
            private val label: String

            init {
                this.label = "$position of $total"
            }

            override fun getAction(): String {
                return action
            }

            override fun getLabel(): String {
                return label
            }
        }

        /**
         * galleryId "123" gives "Article Gallery Widget/photo/123/Share button/Click".
         */
        class PhotoShareClickEvent(label: String?, galleryId: String) : PhotoEvent(){
            private val action = "${this.getCategory()}" +
                    "/photo" +
                    "/$galleryId" +
                    "/Share button" +
                    "/Click"
            private val label: String?

            init {
                this.label = label
            }

            override fun getAction(): String {
                return action
            }

            override fun getLabel(): String? {
                return label
            }
        }
    }
}
