/*
 * Empty FileProvider subclass, so it behaves exactly like the androidx base class.
 */
package com.zaltelin.provider;

import androidx.core.content.FileProvider;

public class MxFileProvider extends FileProvider {
}
