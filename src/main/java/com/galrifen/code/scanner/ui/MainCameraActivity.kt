package com.galrifen.code.scanner.ui

/**
 * Main screen: shows ScannerFragment2 by default.
 */
class MainCameraActivity : FragmentContainerActivity()
