package com.brabelio.compose.home

/** The home screen's sections (HomeSection) under the name the home composables give them. */
typealias HomeSectionData = HomeSection
