/*
 * Enumerates nine find targets, NotDetermined and None first, with no other members.
 */
package app.ui;

public enum FindTarget {
    NotDetermined,
    None,
    FindFace,
    FindHand,
    FindPerson,
    FindAFriend,
    StandInView,
    FindAnImage,
    FindAnImageSwitchCamera,
    ;
}
