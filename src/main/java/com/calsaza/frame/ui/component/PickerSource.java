/*
 * Enumerates two picker sources, CAMERA and GALLERY, with no other members.
 */
package com.calsaza.frame.ui.component;

public enum PickerSource { CAMERA, GALLERY }
