package com.fenbetra.graidup;

import androidx.databinding.BindingBuildInfo;

/**
 * Carries the data binding build info annotation.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {}
