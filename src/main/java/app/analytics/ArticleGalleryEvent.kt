/*
 * Defines gallery widget analytics events. Each one builds a fixed slash-separated action path and
 * a label once, at construction, and returns them through the overridden getters. Every action
 * starts with the category from the sealed parent, and photo events insert a "/photo" segment
 * before the gallery id.
 */
package app.analytics

import analytics.AnalyticsEvent

sealed class ArticleGalleryEvent : AnalyticsEvent() {
    /**
     * Each action string below reads this getter while its subclass is being built, so changing it
     * changes every action prefix as well as the category.
     */
    override val category: String get() {
        return "Article Gallery Widget"
    }

    class GalleryImpressionEvent(label: String?, galleryId: String) : ArticleGalleryEvent()
    {
        /**
         * For galleryId "g1" this yields "Article Gallery Widget/g1/Impression"; the label is
         * passed through unchanged and may be null.
         */
        private val _action = "${this.category}" +
                "/$galleryId" +
                "/Impression"
        private val _label: String?

        init {
            this._label = label
        }

        override val action: String get() {
            return _action
        }

        override val label: String? get() {
            return _label
        }
    }

    class GalleryClickEvent(label: String?, galleryId: String) : ArticleGalleryEvent() {
        private val _action = "${this.category}" +
                "/$galleryId" +
                "/Click"
        private val _label: String?

        init {
            this._label = label
        }

        override val action: String get() {
            return _action
        }

        override val label: String? get() {
            return _label
        }
    }

    sealed class PhotoEvent : ArticleGalleryEvent(){
        class PhotoImpressionEvent(position: Int, total: Int, galleryId: String) : PhotoEvent(){
            private val _action = "${this.category}" +
                    "/photo" +
                    "/$galleryId" +
                    "/Impression"
            private val _label: String

            init {
                // Position and total are joined as text with no range check, so position 3 and
                // total 10 give the label "3 of 10".
                this._label = "$position of $total"
            }

            override val action: String get() {
                return _action
            }

            override val label: String get() {
                return _label
            }
        }

        class PhotoShareClickEvent(label: String?, galleryId: String) : PhotoEvent(){
            private val _action = "${this.category}" +
                    "/photo" +
                    "/$galleryId" +
                    "/Share button" +
                    "/Click"
            private val _label: String?

            init {
                this._label = label
            }

            override val action: String get() {
                return _action
            }

            override val label: String? get() {
                return _label
            }
        }
    }
}
