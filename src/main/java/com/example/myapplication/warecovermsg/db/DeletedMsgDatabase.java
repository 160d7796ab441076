package com.example.myapplication.warecovermsg.db;

import androidx.room.RoomDatabase;

import app.deletedmsg.DeletedMsgDao;

/** The Room store "DeletedMsgDb": one table, DeletedMsgTable, of captured deleted messages. */
public abstract class DeletedMsgDatabase extends RoomDatabase {
    public abstract DeletedMsgDao deletedMsgDao();
}
