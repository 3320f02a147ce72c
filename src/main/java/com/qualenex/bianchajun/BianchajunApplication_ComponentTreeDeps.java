/*
 * Empty final class with no fields or methods; only its name matters.
 */
package com.qualenex.bianchajun;

public final class BianchajunApplication_ComponentTreeDeps {
}
