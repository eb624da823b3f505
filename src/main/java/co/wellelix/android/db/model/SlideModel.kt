/*
 * Mutable holder for one slide's image, optional background color, title and description.
 */
package co.wellelix.android.db.model

class SlideModel {
    var slideImage: Int = 0
    var slideBackgroundColor: Int? = null
    var slideTitle: String? = null
    var slideDescription: String? = null
}
