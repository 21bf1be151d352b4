package v6;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.android.demoeditor.EditorApplication;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;

import app.databinding.BottomSheetDiscardBinding;
import app.viewmodel.SpinnerViewModel;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The photo editor's small shared actions: the "discard your edits?" sheet shown before leaving an
 * edited screen, the storage permission check, a progress dialog, and sharing or deleting a saved
 * picture.
 */
public class PermissionUtils {

    /**
     * Asks before leaving the screen. Discard clears the unsaved-changes flag and presses back again,
     * which the screen's back handler then lets through; Keep editing closes the sheet.
     */
    public static void showDiscardDialog(Fragment fragment) {
        Activity activity = fragment.requireActivity();
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        BottomSheetDiscardBinding binding = BottomSheetDiscardBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.editButton.setOnClickListener(v -> dialog.dismiss());
        binding.discardButton.setOnClickListener(v -> {
            dialog.dismiss();
            SpinnerViewModel.setShowing(false);
            if (fragment.isAdded()) {
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
        });
        dialog.show();
    }

    /** The same question when leaving the edit screen. */
    public static void showExitDialog(Fragment fragment) {
        showDiscardDialog(fragment);
    }

    public static boolean hasRequiredPermissions(Fragment fragment, Context context) {
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        return EasyPermissions.hasPermissions(context, permission);
    }

    public static Dialog showProgressDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /** Opens the system share sheet for the picture. */
    public static void shareFile(Activity activity, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share image"));
    }

    /** Deletes the saved picture: a file, or a content entry. True when it is gone. */
    public static boolean deleteFile(Uri uri) {
        try {
            if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
                return new File(uri.getPath()).delete();
            }
            return EditorApplication.instance.getContentResolver().delete(uri, null, null) > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
