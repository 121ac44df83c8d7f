/*
 * Lists the profiles of the country picked on the country list and opens one on a tap. onCreate
 * stores both extras in fields before it builds the RecyclerView, because the inner ProfileAdapter
 * reads pos for its count and rows, and title for the click. Each bound row gets a listener that
 * starts DisplayActivity with the profile's name, its photo's resource id and the country taken
 * from the title.
 */
package com.bralalin.mobilenumber.calls;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One country's profiles. It reads the "title" and "pos" extras; the arrays below are indexed by
 * "pos" in FristActivity.countryNames order, two profiles a country, names and photos matched by
 * index.
 */
public class ListActivity extends AppCompatActivity {
    /**
     * Fourteen rows, so a valid pos runs from 0 to 13; any other value makes the adapter throw
     * ArrayIndexOutOfBoundsException when it counts rows.
     */
    public String[][] profileNames = {
            {"Emma", "Sanne"},
            {"Ayesha", "Hina"},
            {"Ana", "Beatriz"},
            {"Camille", "Chloe"},
            {"Olivia", "Emily"},
            {"Priya", "Ananya"},
            {"Putri", "Dewi"},
            {"Yuki", "Sakura"},
            {"Charlotte", "Amelia"},
            {"Nusrat", "Farzana"},
            {"Ploy", "Nong"},
            {"Elif", "Zeynep"},
            {"Mei Ling", "Hui Min"},
            {"Lotte", "Louise"}};
    public int[][] profileImages = {
            {R.drawable.netherlands1, R.drawable.netherlands2},
            {R.drawable.pakistan1, R.drawable.pakistan2},
            {R.drawable.brazil1, R.drawable.brazil2},
            {R.drawable.france1, R.drawable.france2},
            {R.drawable.canada1, R.drawable.canada2},
            {R.drawable.india1, R.drawable.india2},
            {R.drawable.indonesia1, R.drawable.indonesia2},
            {R.drawable.japan1, R.drawable.japan2},
            {R.drawable.australia1, R.drawable.australia2},
            {R.drawable.bangladesh1, R.drawable.bangladesh2},
            {R.drawable.thailand1, R.drawable.thailand2},
            {R.drawable.turkey1, R.drawable.turkey2},
            {R.drawable.singapore1, R.drawable.singapore2},
            {R.drawable.belgium1, R.drawable.belgium2}};
    public String title;
    public int pos;
    public TextView titleView;
    public RecyclerView profileList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        title = getIntent().getStringExtra("title");
        // A missing pos extra gives 0, which shows the first row, Emma and Sanne.
        pos = getIntent().getIntExtra("pos", 0);

        titleView = findViewById(R.id.txtTitle);
        titleView.setText(title);

        profileList = findViewById(R.id.rvProfile);
        profileList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        profileList.setAdapter(new ProfileAdapter());
    }

    public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ProfileViewHolder> {
        public class ProfileViewHolder extends RecyclerView.ViewHolder {
            public TextView nameView;
            public ImageView photoView;
            public ProfileViewHolder(View view) {
                super(view);
                nameView = view.findViewById(R.id.txtName);
                photoView = view.findViewById(R.id.imgLogo);
            }
        }
        @Override
        public int getItemCount() {
            // Always 2 for the rows shown, since every row of the table holds two names.
            return profileNames[pos].length;
        }
        @Override
        public ProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = (LayoutInflater) ListActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with attachToRoot false because the RecyclerView adds the row to itself;
            // parent is passed only so the row's layout params are read.
            View rview = inflater.inflate(R.layout.item_country, parent, false);
            return new ProfileViewHolder(rview);
        }

        @Override
        public void onBindViewHolder(ProfileViewHolder holder, final int position) {
            holder.nameView.setText(profileNames[pos][position]);
            holder.photoView.setImageResource(profileImages[pos][position]);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ListActivity.this, DisplayActivity.class);
                    intent.putExtra("name", profileNames[pos][position]);
                    // The country is the title minus " Girls": for pos 1, "Pakistan Girls" gives
                    // "Pakistan".
                    intent.putExtra("country", title.replace(" Girls", ""));
                    // Sent as the drawable resource id, an int, not the image itself.
                    intent.putExtra("image", profileImages[pos][position]);
                    startActivity(intent);
                }
            });
        }
    }
}
