/*
 * Hosts the bookmark screen: the base activity inflates the bookmark layout, and injection creates
 * a BookmarkLifecycleComponent, keeps it for the fragment to attach to, and injects this activity.
 */
package com.daltavel.scmpapp.bookmark.view.activity

import com.daltavel.newspulse.feature_bookmark.R
import com.daltavel.scmpapp.bookmark.di.component.BookmarkComponentFactory
import com.daltavel.scmpapp.bookmark.di.component.BookmarkLifecycleComponent
import com.daltavel.scmpapp.view.activity.BaseActivity

class BookmarkActivity: BaseActivity(R.layout.activity_bookmark) {
  var lifecycleComponent: BookmarkLifecycleComponent? = null

  override fun initInjection() {
    super.initInjection()
    lifecycleComponent = BookmarkComponentFactory.create()
    lifecycleComponent?.inject(this)
  }
}
