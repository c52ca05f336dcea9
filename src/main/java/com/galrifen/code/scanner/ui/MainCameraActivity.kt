package com.galrifen.code.scanner.ui

/**
 * الشاشة الرئيسية — تعرض ScannerFragment2 افتراضياً.
 */
class MainCameraActivity : FragmentContainerActivity()
