package com.daltavel.scmpapp.home.view.fragment

import com.daltavel.scmpapp.home.viewmodel.HomeListViewModel

/** The My News tab's page. */
class PersonalizationFragment : HomeTabFragment<HomeListViewModel>("my news")
