/*
 * Names the four phases that recoverAccessPoint accepts.
 */
package com.assaabloy.dsradapter.service;

public enum RecoveryPhase {
    LEVEL1, LEVEL2, LEVEL3, LEVEL4;
}
