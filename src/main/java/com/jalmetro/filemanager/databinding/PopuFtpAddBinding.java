/*
 * Looks up the fourteen child views of the popu_ftp_add layout once and exposes them as typed
 * final fields, so callers skip repeated findViewById calls. Either inflate overload creates the
 * view tree and hands it to bind. Callers that already hold an inflated tree can call bind
 * directly. bind checks every expected child in a fixed order and only then calls the private
 * constructor. The root is held privately and returned by getRoot, and a missing child stops
 * binding with an exception naming its resource.
 */
package com.jalmetro.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.back.light.file.explorer.manager.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is set
 * once in the constructor and never reassigned.
 */
public final class PopuFtpAddBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout; bind casts the given root to this type, so a
     * layout whose root is another view class fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView ftpAddAdd;
    @NonNull
    public final TextView ftpAddAddress;
    @NonNull
    public final TextView ftpAddAnon;
    @NonNull
    public final TextView ftpAddCancel;
    @NonNull
    public final EditText ftpAddConName;
    @NonNull
    public final EditText ftpAddPassword;
    @NonNull
    public final TextView ftpAddPath;
    @NonNull
    public final EditText ftpAddPort;
    /**
     * The two CheckBox fields are bound independently; nothing in this class links their checked
     * states.
     */
    @NonNull
    public final CheckBox ftpAddRb1;
    @NonNull
    public final CheckBox ftpAddRb2;
    @NonNull
    public final TextView ftpAddRead;
    @NonNull
    public final Spinner ftpAddSpinner;
    @NonNull
    public final TextView ftpAddTitle;
    @NonNull
    public final EditText ftpAddUsername;

    /**
     * Private so that instances only come from bind, after every argument has been found and
     * checked for null.
     */
    private PopuFtpAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ftpAddAdd,
            @NonNull TextView ftpAddAddress, @NonNull TextView ftpAddAnon, @NonNull TextView ftpAddCancel,
            @NonNull EditText ftpAddConName, @NonNull EditText ftpAddPassword, @NonNull TextView ftpAddPath,
            @NonNull EditText ftpAddPort, @NonNull CheckBox ftpAddRb1, @NonNull CheckBox ftpAddRb2,
            @NonNull TextView ftpAddRead, @NonNull Spinner ftpAddSpinner, @NonNull TextView ftpAddTitle,
            @NonNull EditText ftpAddUsername) {
        this.rootView = rootView;
        this.ftpAddAdd = ftpAddAdd;
        this.ftpAddAddress = ftpAddAddress;
        this.ftpAddAnon = ftpAddAnon;
        this.ftpAddCancel = ftpAddCancel;
        this.ftpAddConName = ftpAddConName;
        this.ftpAddPassword = ftpAddPassword;
        this.ftpAddPath = ftpAddPath;
        this.ftpAddPort = ftpAddPort;
        this.ftpAddRb1 = ftpAddRb1;
        this.ftpAddRb2 = ftpAddRb2;
        this.ftpAddRead = ftpAddRead;
        this.ftpAddSpinner = ftpAddSpinner;
        this.ftpAddTitle = ftpAddTitle;
        this.ftpAddUsername = ftpAddUsername;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attachment; the caller must add
     * getRoot() to a container itself.
     */
    @NonNull
    public static PopuFtpAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater even when not attaching, so the root's layout
     * parameters are generated for that parent type. Attachment is done afterwards by addView
     * rather than by the inflater. When attachToParent is true, parent must not be null, or
     * addView throws a NullPointerException.
     */
    @NonNull
    public static PopuFtpAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popu_ftp_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
            // Binding runs after any addView, so the returned object refers to views already
            // placed in the parent's hierarchy.
            return bind(root);
    }

    /**
     * Each child is found with ViewBindings.findChildViewById, which searches the root's children
     * rather than the root itself. The result is assigned to a variable of the declared widget
     * type, so a view of another class under that ID fails with a ClassCastException on
     * assignment.
     */
    @NonNull
    public static PopuFtpAddBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it names the first view that
        // was not found.
        int id;
        // The labeled block replaces nested ifs: any null result breaks out to the throw below,
        // skipping the constructor. Because lookups run top to bottom, if both ftp_add_anon and
        // ftp_add_port were absent, the error would name ftp_add_anon.
        missingId: {
            id = R.id.ftp_add_add;
            TextView ftpAddAdd = ViewBindings.findChildViewById(rootView, id);
            if (ftpAddAdd == null) {
                break missingId;
            }

            id = R.id.ftp_add_address;
            TextView ftpAddAddress = ViewBindings.findChildViewById(rootView, id);
            if (ftpAddAddress == null) {
                break missingId;
            }

            id = R.id.ftp_add_anon;
            TextView ftpAddAnon = ViewBindings.findChildViewById(rootView, id);
            if (ftpAddAnon == null) {
                break missingId;
            }

            id = R.id.ftp_add_cancel;
            TextView ftpAddCancel = ViewBindings.findChildViewById(rootView, id);
            if (ftpAddCancel == null) {
                break missingId;
            }

            id = R.id.ftp_add_con_name;
            EditText ftpAddConName = ViewBindings.findChildViewById(rootView, id);
            if (ftpAddConName == null) {
                break missingId;
            }

            id = R.id.ftp_add_password;
            EditText ftpAddPassword = ViewBindings.findChildViewById(rootView, id);
            if (ftpAddPassword == null) {
                break missingId;
            }

            id = R.id.ftp_add_path;
            TextView ftpAddPath = ViewBindings.findChildViewById(rootView, id);
            if (ftpAddPath == null) {
                break missingId;
            }

            id = R.id.ftp_add_port;
            EditText ftpAddPort = ViewBindings.findChildViewById(rootView, id);
            if (ftpAddPort == null) {
                break missingId;
            }

            id = R.id.ftp_add_rb_1;
            CheckBox ftpAddRb1 = ViewBindings.findChildViewById(rootView, id);
            if (ftpAddRb1 == null) {
                break missingId;
            }

            id = R.id.ftp_add_rb_2;
            CheckBox ftpAddRb2 = ViewBindings.findChildViewById(rootView, id);
            if (ftpAddRb2 == null) {
                break missingId;
            }

            id = R.id.ftp_add_read;
            TextView ftpAddRead = ViewBindings.findChildViewById(rootView, id);
            if (ftpAddRead == null) {
                break missingId;
            }

            id = R.id.ftp_add_spinner;
            Spinner ftpAddSpinner = ViewBindings.findChildViewById(rootView, id);
            if (ftpAddSpinner == null) {
                break missingId;
            }

            id = R.id.ftp_add_title;
            TextView ftpAddTitle = ViewBindings.findChildViewById(rootView, id);
            if (ftpAddTitle == null) {
                break missingId;
            }

            id = R.id.ftp_add_username;
            EditText ftpAddUsername = ViewBindings.findChildViewById(rootView, id);
            if (ftpAddUsername == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null views.
            return new PopuFtpAddBinding((ConstraintLayout) rootView, ftpAddAdd, ftpAddAddress, ftpAddAnon,
                    ftpAddCancel, ftpAddConName, ftpAddPassword, ftpAddPath, ftpAddPort, ftpAddRb1, ftpAddRb2,
                    ftpAddRead, ftpAddSpinner, ftpAddTitle, ftpAddUsername);
        }
        // getResourceName turns the numeric ID into its resource name for the message; it throws a
        // NotFoundException itself if the ID has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
