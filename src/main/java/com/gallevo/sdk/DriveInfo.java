/*
 * Holds the summary of one drive: identifiers, start and end times, distance and speed figures,
 * detected events, score, ratings, warnings, vehicle details and the waypoint trail. It moves
 * between Android components as a Parcelable. writeToParcel lays the fields out in a fixed order,
 * and the protected Parcel constructor, reached through CREATOR, reads them back in exactly that
 * order. Enum fields travel as their name strings and are rebuilt with valueOf. equals and
 * hashCode cover the same twenty fields, so two instances are equal only when every summary value,
 * list and nested object matches.
 */
package com.gallevo.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Summarized data for a drive along with the GPS breadcrumbs of the drive path.
 */
public class DriveInfo implements Parcelable {

    /**
     * This contains all the {@link  GallevoEvent}'s which were detected in the drive.
     */
    public ArrayList<GallevoEvent> events = new ArrayList<>();
    /**
     * This is {@link DriveScore} object which contains the score of this drive.
     */
    public DriveScore score;
    /**
     * Per-event ratings for the drive. The no-argument constructor sets this to a new
     * GallevoEventRatings, so equals and hashCode, which dereference it, work on a fresh instance.
     */
    public GallevoEventRatings eventRatings;
    /**
     * ID of the drive.
     */
    public String driveId;
    /**
     * Tracking Id of the drive.
     */
    public String trackingId;
    /**
     * Session Id of the drive.
     */
    public String sessionId;
    /**
     * The time in milliseconds when the drive ended
     */
    public long endTimeMillis;
    /**
     * {@link GallevoDriveType} of the detected drive
     */
    public GallevoDriveType driveType;
    /**
     * {@link GallevoUserMode} of the detected drive
     */
    public GallevoUserMode userMode;
    /**
     * The {@link GallevoInsurancePeriod}
     */
    public GallevoInsurancePeriod insurancePeriod;
    /**
     * The time in milliseconds when the drive started
     */
    public long startTimeMillis;

    public double distanceMeters = 0; // Distance travelled in meters

    public double averageSpeed = -1; // Average speed - -1 if not set
    public double maxSpeed = -1; // Max speed - -1 if not set

    /**
     * Defaults to UNKNOWN rather than null because writeToParcel calls name() on it and hashCode
     * calls hashCode() on it without a null check.
     */
    public PhonePosition phonePosition = PhonePosition.UNKNOWN;
    /**
     * Initialised here because field initialisers run before the Parcel constructor body, so
     * readTypedList has a list to fill.
     */
    public ArrayList<LocationPointWithTimestamp> waypoints = new ArrayList<>();

    public GallevoVehicleTaggingDetails vehicleTaggingDetails;
    public GallevoVehicleType vehicleType;

    /**
     * Like waypoints, this must exist before the Parcel constructor's readTypedList fills it.
     */
    public ArrayList<Warning> warnings = new ArrayList<>();
    public GallevoExtrapolationDetails extrapolationDetails;


    /**
     * Creates score and eventRatings up front but leaves driveId and driveType null. equals,
     * hashCode and writeToParcel dereference both, so callers must set them before using those
     * methods.
     */
    public DriveInfo() {
        this.score = new DriveScore();
        this.eventRatings = new GallevoEventRatings();
    }

    /**
     * Compares the cheap primitive fields first and the lists and nested objects last.
     * Double.compare counts two NaN values as equal and treats 0.0 and -0.0 as different, which
     * matches the bit-based hashing in hashCode. Lists are equal only when they hold the same
     * elements in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DriveInfo driveInfo = (DriveInfo) o;

        if (startTimeMillis != driveInfo.startTimeMillis) return false;
        if (endTimeMillis != driveInfo.endTimeMillis) return false;
        if (Double.compare(driveInfo.distanceMeters, distanceMeters) != 0) return false;
        if (Double.compare(driveInfo.averageSpeed, averageSpeed) != 0) return false;
        if (Double.compare(driveInfo.maxSpeed, maxSpeed) != 0) return false;
        // The receiver's driveId must be set. A null driveId on the argument only makes equals
        // return false.
        if (!driveId.equals(driveInfo.driveId)) return false;
        if (driveType != driveInfo.driveType) return false;
        if (userMode != driveInfo.userMode) return false;
        if (phonePosition != driveInfo.phonePosition) return false;
        if (!waypoints.equals(driveInfo.waypoints)) return false;
        if (trackingId != null ? !trackingId.equals(driveInfo.trackingId) : driveInfo.trackingId != null)
            return false;
        if (sessionId != null ? !sessionId.equals(driveInfo.sessionId) : driveInfo.sessionId != null)
            return false;
        if (insurancePeriod != driveInfo.insurancePeriod) return false;
        if (!events.equals(driveInfo.events)) return false;
        if (!score.equals(driveInfo.score)) return false;
        if (!eventRatings.equals(driveInfo.eventRatings)) return false;
        if (!warnings.equals(driveInfo.warnings)) return false;
        if (vehicleTaggingDetails != null ? !vehicleTaggingDetails.equals(driveInfo.vehicleTaggingDetails) : driveInfo.vehicleTaggingDetails != null) {
            return false;
        }
        if (vehicleType != driveInfo.vehicleType) return false;
        return extrapolationDetails != null ? extrapolationDetails.equals(driveInfo.extrapolationDetails) : driveInfo.extrapolationDetails == null;

    }

    /**
     * Folds the same twenty fields as equals with the multiply-by-31 scheme, so equal objects hash
     * equally. Doubles go through doubleToLongBits first. Each long is folded as (int)(v ^ (v >>>
     * 32)). For example, startTimeMillis = 4294967301 (2^32 + 5) gives 0x100000005 ^ 0x1 =
     * 0x100000004, which truncates to 4.
     */
    @Override
    public int hashCode() {
        int result = driveId.hashCode();
        result = 31 * result + (int) (startTimeMillis ^ (startTimeMillis >>> 32));
        result = 31 * result + (int) (endTimeMillis ^ (endTimeMillis >>> 32));
        // driveType is dereferenced unguarded, unlike userMode on the next line, so it must be
        // non-null here.
        result = 31 * result + driveType.hashCode();
        result = 31 * result + (userMode != null ? userMode.hashCode() : 0);
        long temp;
        temp = Double.doubleToLongBits(distanceMeters);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(averageSpeed);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(maxSpeed);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + phonePosition.hashCode();
        result = 31 * result + waypoints.hashCode();
        result = 31 * result + (trackingId != null ? trackingId.hashCode() : 0);
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        result = 31 * result + (insurancePeriod != null ? insurancePeriod.hashCode() : 0);
        result = 31 * result + events.hashCode();
        result = 31 * result + score.hashCode();
        result = 31 * result + eventRatings.hashCode();
        result = 31 * result + warnings.hashCode();
        result = 31 * result + (vehicleTaggingDetails != null ? vehicleTaggingDetails.hashCode() : 0);
        result = 31 * result + (vehicleType != null ? vehicleType.hashCode() : 0);
        result = 31 * result + (extrapolationDetails != null ? extrapolationDetails.hashCode() : 0);
        return result;
    }

    /**
     * Lists every field that takes part in equals; lists and nested objects are rendered by their
     * own toString.
     */
    @Override
    public String toString() {
        return "DriveInfo{" +
                "driveId='" + driveId + '\'' +
                ", startTimeMillis=" + startTimeMillis +
                ", endTimeMillis=" + endTimeMillis +
                ", driveType=" + driveType +
                ", userMode=" + userMode +
                ", distanceMeters=" + distanceMeters +
                ", averageSpeed=" + averageSpeed +
                ", maxSpeed=" + maxSpeed +
                ", phonePosition=" + phonePosition +
                ", waypoints=" + waypoints +
                ", trackingId='" + trackingId + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", insurancePeriod=" + insurancePeriod +
                ", events=" + events +
                ", score=" + score +
                ", eventRatings=" + eventRatings +
                ", warnings=" + warnings +
                ", vehicleTaggingDetails=" + vehicleTaggingDetails +
                ", vehicleType=" + vehicleType +
                ", extrapolationDetails=" + extrapolationDetails +
                '}';
    }

    /**
     * Returns 0, reporting no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format. The Parcel constructor reads the same fields in the
     * same sequence, so adding, removing or reordering a field must be mirrored there, or every
     * later value is read from the wrong position. Enums go out as name() strings, and the
     * nullable ones write a null string instead.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.driveId);
        dest.writeLong(this.startTimeMillis);
        dest.writeLong(this.endTimeMillis);
        // driveType and phonePosition are written without a null check, so a null in either throws
        // here.
        dest.writeString(this.driveType.name());
        dest.writeString(this.userMode == null ? null : this.userMode.name());
        dest.writeDouble(this.distanceMeters);
        dest.writeDouble(this.averageSpeed);
        dest.writeDouble(this.maxSpeed);
        dest.writeString(this.phonePosition.name());
        dest.writeString(this.trackingId);
        dest.writeString(this.sessionId);
        dest.writeTypedList(this.waypoints);
        dest.writeTypedList(this.events);
        dest.writeParcelable(this.score, flags);
        dest.writeString(this.insurancePeriod == null ? null : this.insurancePeriod.name());
        dest.writeParcelable(this.eventRatings, flags);
        dest.writeTypedList(warnings);
        dest.writeParcelable(this.vehicleTaggingDetails, flags);
        dest.writeString(this.vehicleType != null ? this.vehicleType.name() : null);
        dest.writeParcelable(this.extrapolationDetails, flags);
    }

    /**
     * Rebuilds a DriveInfo by reading the fields in exactly the order writeToParcel wrote them.
     * valueOf throws IllegalArgumentException for a name with no matching constant. It also throws
     * for driveType or phonePosition if a null string was read. Unlike the public constructor,
     * this takes score and eventRatings from the parcel, so they are null if null was written.
     */
    protected DriveInfo(Parcel in) {
        this.driveId = in.readString();
        this.startTimeMillis = in.readLong();
        this.endTimeMillis = in.readLong();
        this.driveType = GallevoDriveType.valueOf(in.readString());
        String tmpUserMode = in.readString();
        this.userMode = tmpUserMode == null ? null : GallevoUserMode.valueOf(tmpUserMode);
        this.distanceMeters = in.readDouble();
        this.averageSpeed = in.readDouble();
        this.maxSpeed = in.readDouble();
        this.phonePosition = PhonePosition.valueOf(in.readString());
        this.trackingId = in.readString();
        this.sessionId = in.readString();
        // readTypedList fills the lists created by the field initialisers, using each element
        // type's CREATOR.
        in.readTypedList(waypoints, LocationPointWithTimestamp.CREATOR);

        in.readTypedList(this.events, GallevoEvent.CREATOR);
        // The class loader given to readParcelable is used to find the concrete class recorded in
        // the parcel.
        this.score = in.readParcelable(DriveScore.class.getClassLoader());
        String tmpInsurancePeriod = in.readString();
        this.insurancePeriod = tmpInsurancePeriod == null ? null : GallevoInsurancePeriod.valueOf(tmpInsurancePeriod);
        this.eventRatings = in.readParcelable(GallevoEventRatings.class.getClassLoader());
        in.readTypedList(warnings, Warning.CREATOR);
        this.vehicleTaggingDetails = in.readParcelable(GallevoVehicleTaggingDetails.class.getClassLoader());
        String tmpVehicleType = in.readString();
        this.vehicleType = tmpVehicleType == null ? null : GallevoVehicleType.valueOf(tmpVehicleType);
        this.extrapolationDetails = in.readParcelable(GallevoExtrapolationDetails.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild DriveInfo objects and arrays from a
     * Parcel.
     */
    public static final Creator<DriveInfo> CREATOR = new Creator<DriveInfo>() {
        @Override
        public DriveInfo createFromParcel(Parcel source) {
            return new DriveInfo(source);
        }

        @Override
        public DriveInfo[] newArray(int size) {
            return new DriveInfo[size];
        }
    };

    /**
     * Warning flags attached to a drive. Each constant parcels itself as its name string.
     */
    public enum Warning implements Parcelable {
        UnexpectedTripDuration;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name());
        }

        /**
         * Reads the name string and maps it back with valueOf, which throws for an unknown name.
         */
        public static final Parcelable.Creator<Warning> CREATOR = new Creator() {
            @Override
            public Warning createFromParcel(Parcel source) {
                return Warning.valueOf(source.readString());
            }

            @Override
            public Warning[] newArray(int size) {
                return new Warning[size];
            }
        };
    }
}
