/*
 * Fixed set of car control actions, each carrying the short string id held in cmdId. Most actions
 * come in open and close pairs; whistle and capture have only an open entry. Lookups by string
 * must compare against cmdId, because it differs from the constant name, for example
 * COMMANDID_OPEN_DOOR carries "unlock".
 */
package com.android.develop.model;

public enum CarControlCommand {
    COMMANDID_OPEN_DOOR("unlock"),
    COMMANDID_CLOSE_DOOR("lock"),
    COMMANDID_OPEN_AC("open_ac"),
    COMMANDID_CLOSE_AC("close_ac"),
    COMMANDID_OPEN_TRUNK("open_trunk"),
    COMMANDID_CLOSE_TRUNK("close_trunk"),
    COMMANDID_OPEN_WIN("open_win"),
    COMMANDID_CLOSE_WIN("close_win"),
    COMMANDID_OPEN_HONKBLINK("open_honk_blink"),
    COMMANDID_CLOSE_HONKBLINK("close_honk_blink"),
    COMMANDID_OPEN_SEARCHLIGHTING("open_search_lighting"),
    COMMANDID_CLOSE_SEARCHLIGHTING("close_search_lighting"),
    COMMANDID_OPEN_ALARM("open_alarm"),
    COMMANDID_CLOSE_ALARM("close_alarm"),
    COMMANDID_OPEN_CHARGE("open_charge"),
    COMMANDID_CLOSE_CHARGE("close_charge"),
    COMMANDID_OPEN_LIGHT("open_light"),
    COMMANDID_CLOSE_LIGHT("close_light"),
    COMMANDID_OPEN_WHISTLE("open_whistle"),
    COMMANDID_OPEN_RECORDVIDEO("open_record_video"),  //record the video
    COMMANDID_CLOSE_RECORDVIDEO("close_record_video"), // close record the video
    COMMANDID_OPEN_CAPTURE("open_capture");

    /**
     * Set once from the constructor argument, but declared public and non-final.
     */
    public String cmdId;

    private CarControlCommand(String name) {
        this.cmdId = name;
    }
}
