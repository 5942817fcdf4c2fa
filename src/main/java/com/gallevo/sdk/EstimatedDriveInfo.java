package com.gallevo.sdk;

/** A drive as known when it ended, before its analysis. */
public class EstimatedDriveInfo extends DriveInfo {
}
