/*
 * Edits one bookmark: the screen opens filled with the name and URL passed in the extras, and the
 * button writes the edited pair back through the DAO.
 */
package com.briteren.android.activites;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briteren.android.R;
import com.briteren.android.databases.DaoComvigo;

public class AddBookarkActivity extends Activity {

    @BindView(R.id.edtName)
    EditText m_urlName;
    @BindView(R.id.edtURL)
    EditText m_edtURL;
    @BindView(R.id.button)
    Button m_edit;
    /**
     * name holds the bookmark's last saved name and is the key for the next update.
     */
    String name,url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_fragment_edit_bookmark);
        ButterKnife.bind(this);
        // The starting intent must carry extras with Name and URL_, since getExtras() returns null
        // when it has none and this line would then throw.
        name=getIntent().getExtras().getString("Name");
        url=getIntent().getExtras().getString("URL_");
       m_urlName.setText(name);
        m_edtURL.setText(url);
    }

    @OnClick(R.id.button)
    void editClick()
    {
        String   updateName=m_urlName.getText().toString();
        String   updateURL=m_edtURL.getText().toString();
        DaoComvigo dao=DaoComvigo.getInstance(this);
        // The name saved last, not the edited one, picks the row to update, so renaming a bookmark
        // works, and so does a second edit on this screen.
        dao.updateSelectedBookmark(updateName,updateURL,name);
        name=updateName;
        Toast.makeText(this,"Edited",Toast.LENGTH_SHORT).show();

    }
}
