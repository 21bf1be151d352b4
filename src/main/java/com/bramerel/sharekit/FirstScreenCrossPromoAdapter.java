/*
 * Fills a RecyclerView with one row per AppsList entry, showing its app name and a downloaded
 * icon. Tapping a row builds a Play Store details URL from the entry's package name and opens it
 * with an ACTION_VIEW intent, but only after a connectivity check passes; otherwise a toast asks
 * the user to check the connection.
 */
package com.bramerel.sharekit;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class FirstScreenCrossPromoAdapter extends RecyclerView.Adapter<FirstScreenCrossPromoAdapter.FirstScreenCrossPromoHolder> {


    Context context;
    /**
     * Held by reference, and getItemCount and each bind read it directly, so it must be non-null,
     * and changes to it need a notify call before they show.
     */
    List<AppsList> data;


    public FirstScreenCrossPromoAdapter(Context context, List<AppsList> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Any exception from startActivity, for example when no installed app can handle the URL, is
     * printed, and the tap then does nothing further.
     */
    private void actionView(String url) {
        if (isConnectedToInternet()) {
            try {

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                context.startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, "Please Check Internet Connection..", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true as soon as any reported network is in the CONNECTED state. A missing service, a
     * null list, no connected network or an exception all give false.
     */
    public boolean isConnectedToInternet() {
        boolean connected = false;

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }

            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info == null) return false;

            for (NetworkInfo anInfo : info)
                if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return connected;
    }


    @Override
    public void onBindViewHolder(FirstScreenCrossPromoHolder holder, int position) {
        holder.tvCrossPromoFirst.setText(data.get(position).getAppName());

        // Picasso loads the icon off the main thread and scales it to 280 by 280 pixels before
        // placing it in the row's ImageView.
        Picasso.get()
                .load(data.get(position).getIconUrl())
                .resize(280,280)
                .into(holder.imageCrossPromoFirst);

        holder.urlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For a package name p, the URL ends in details?id=p, with the name appended as
                // is, without encoding.
                String URL = data.get(position).getAppPackage();
                String actionURL = "https://play.google.com/store/apps/details?id=" +URL;
                actionView(actionURL);

            }
        });

    }

    @Override
    public FirstScreenCrossPromoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_firstscreen_crosspromo, parent, false);
        return new FirstScreenCrossPromoHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class FirstScreenCrossPromoHolder extends RecyclerView.ViewHolder {

        ImageView imageCrossPromoFirst;
        TextView tvCrossPromoFirst;
        RelativeLayout urlLayout;

        /**
         * Views are looked up once per inflated row and reused each time the row is rebound to a
         * new position.
         */
        public FirstScreenCrossPromoHolder(View itemView) {
            super(itemView);
            imageCrossPromoFirst = itemView.findViewById(R.id.imageCrossPromoFirst);
            tvCrossPromoFirst = itemView.findViewById(R.id.tvCrossPromoFirst);
            urlLayout =(RelativeLayout) itemView.findViewById(R.id.urlLayout);
        }
    }
}
