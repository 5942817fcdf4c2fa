package com.gallevo.sdk;

/** A drive once analyzed. */
public class AnalyzedDriveInfo extends DriveInfo {
}
